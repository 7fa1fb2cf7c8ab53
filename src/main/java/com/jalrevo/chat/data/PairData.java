/*
 * Serializable holder for two strings, set by the constructor but publicly mutable afterward.
 */
package com.jalrevo.chat.data;

import java.io.Serializable;

public class PairData implements Serializable{

    public String first;
    public String second;

    public PairData(String f,String s) {
        this.first = f;
        this.second = s;
    }
}
