/*
 * Declares an empty abstract class with no members, usable only as a base type.
 */
package com.ixvavia.base.utils;

public abstract class UtilsBase {
}
