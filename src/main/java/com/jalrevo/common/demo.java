/*
 * An empty class with no members and no behavior.
 */
package com.jalrevo.common;

public class demo {}
