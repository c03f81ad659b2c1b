/*
 * Lets a screen try to handle an exception and report whether it did.
 */
package com.sybevio.ehs.views.activities.base;

import com.sybevio.data.exception.IException;

public interface IExceptionHandler {
    boolean praseException(IException e);
}
