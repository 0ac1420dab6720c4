package com.priberix.image.base;

/**
 * Whether a load fades the image in: DEFAULT follows {@link ImageLoaderConfig#isOpenTransition()}.
 */
public enum CrossFadeType {
    DEFAULT, OPEN, CLOSE
}
