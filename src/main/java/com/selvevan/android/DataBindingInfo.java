/*
 * Declares an empty public class with no fields or methods.
 */
package com.selvevan.android;

public class DataBindingInfo {}
