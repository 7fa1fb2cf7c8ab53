/*
 * Sets a TextView's text null-safely, showing an empty string for null or empty input.
 */
package com.jalrevo.common.ext

import android.widget.TextView

/**
 * 扩展方法 设置TEXT
 */
fun TextView.setExtText(str:String?){
    if (str.isNullOrEmpty()){
        text = ""
    }else{
        text = str
    }
}
