package com.opensource.svgaplayer;

/** Stand-in for SVGAPlayer (not served; a renderer): a parsed animation, here one with nothing to draw. */
public class SVGAVideoEntity {
    public final String source;

    public SVGAVideoEntity(String source) {
        this.source = source;
    }
}
