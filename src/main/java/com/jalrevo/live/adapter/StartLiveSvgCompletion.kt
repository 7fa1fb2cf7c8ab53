/*
 * Receives a parsed SVGA animation, wraps it in a drawable on the svg view and starts playing it.
 * Nothing happens on a parse error.
 */
package com.jalrevo.live.adapter

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class StartLiveSvgCompletion : SVGAParser.ParseCompletion {

    /**
     * Must be assigned before parsing completes, or onComplete throws because the property is not
     * initialized.
     */
    lateinit var  svg : SVGAImageView
    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        svg.setImageDrawable(drawable)
        //开始动画
        svg.startAnimation()
    }
    override fun onError() {

    }
}
