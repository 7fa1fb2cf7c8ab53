/*
 * Declares an empty TimeSelectModel class with no fields or methods.
 */
package com.jalrevo.live.view.user;

public class TimeSelectModel {
}
