/*
 * Declares an empty final class with no members or behaviour.
 */
package com.df.module.garvovo.view;

public final class EmptyHolder {
}
