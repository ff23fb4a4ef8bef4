/*
 * Final class with no fields or methods; it cannot be subclassed.
 */
package com.evritec.lockscreen.foriphonex;

final public class EmptyHolder {
}
