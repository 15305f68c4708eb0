/*
 * Declares a class that holds no fields or behaviour.
 */
package com.ixvavia.base.bean;

public class WatchTheme {
}
