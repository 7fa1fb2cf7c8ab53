/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): hears the decoder chosen for the video and codecs that cannot be decoded. Kotlin, not Java: QPlayerControlHandler calls it with a named argument, which Kotlin forbids for Java methods. */
package com.qiniu.qmedia.component.player

interface QIPlayerVideoDecodeListener {
    fun onVideoDecodeByType(decodeType: QPlayerDecodeType)

    fun notSupportCodecFormat(codecFormat: Int)
}
