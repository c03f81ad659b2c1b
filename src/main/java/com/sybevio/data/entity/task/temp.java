/*
 * Declares an empty public class with no fields or methods.
 */
package com.sybevio.data.entity.task;

public class temp {
}
