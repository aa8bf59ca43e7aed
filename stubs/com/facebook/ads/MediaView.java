// Stand-in for Meta Audience Network's MediaView (outside code).
package com.facebook.ads;

/**
 * A plain object; Meta's MediaView is an Android view.
 */
public class MediaView {
}
