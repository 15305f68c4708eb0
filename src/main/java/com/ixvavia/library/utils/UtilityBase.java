/*
 * An abstract class with no fields or methods, so a subclass gains only a shared supertype.
 */
package com.ixvavia.library.utils;

public abstract class UtilityBase {
}
