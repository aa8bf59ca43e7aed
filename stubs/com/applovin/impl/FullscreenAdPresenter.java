// Stand-in for AppLovin's full-screen ad presenter (outside code).
package com.applovin.impl;

public class FullscreenAdPresenter {
}
