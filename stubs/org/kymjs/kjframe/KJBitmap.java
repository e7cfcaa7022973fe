package org.kymjs.kjframe;

/**
 * Stand-in for the (unserved) KJFrame library: its image loader; the app only creates one and
 * calls nothing on it.
 */
public class KJBitmap {
}
