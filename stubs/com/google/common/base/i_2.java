// Stand-in for Guava's Function (outside code).
package com.google.common.base;

public interface i_2 {
    Object apply(Object input);
}
