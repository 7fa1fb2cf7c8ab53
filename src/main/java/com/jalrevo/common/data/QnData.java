/*
 * Wraps a single upload token string in one public field.
 */
package com.jalrevo.common.data;

public class QnData {
    public String uploadToken;
}
