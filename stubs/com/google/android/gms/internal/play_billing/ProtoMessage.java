// Stand-in for Play Billing's internal protobuf-lite message base (outside code): messages are changed only
// through a builder working on a copy; toByteArray() gives the message's bytes (its fields as text).
package com.google.android.gms.internal.play_billing;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;

public class ProtoMessage implements Cloneable {
    public ProtoBuilder toBuilder() {
        return new ProtoBuilder(this);
    }

    ProtoMessage copy() {
        try {
            return (ProtoMessage) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public byte[] toByteArray() {
        return toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(getClass().getSimpleName()).append('{');
        for (Field field : getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                try {
                    text.append(field.getName()).append('=').append(field.get(this)).append(';');
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return text.append('}').toString();
    }
}
