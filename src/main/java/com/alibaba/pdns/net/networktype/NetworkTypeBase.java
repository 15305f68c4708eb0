/*
 * Empty abstract base type with no fields or methods.
 */
package com.alibaba.pdns.net.networktype;

public abstract class NetworkTypeBase {
}
