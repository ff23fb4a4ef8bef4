/*
 * Four password strength levels, ordered from WEAK to EXCELLENT by declaration.
 */
package com.evritec.lockscreen.foriphonex;

public enum PasswordStrength
{

    WEAK,

    AVERAGE,

    GOOD,

    EXCELLENT;

}
