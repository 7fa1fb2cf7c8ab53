/*
 * Collects stream elements and packs them into a QMediaModel. Video-only elements go to the front,
 * newest first, and all other elements go to the end in the order they were added. For example,
 * adding audio A, then video V1, then video V2 gives [V2, V1, A].
 */
package com.qiniu.qmedia.component.player

class QMediaModelBuilder {
    private val mediaElements = mutableListOf<QStreamElement>()

    fun build(live: Boolean): QMediaModel {
        // Copies the list into a new array, so the builder can keep adding and build further
        // models.
        return QMediaModel( mediaElements.toTypedArray(), live )
    }

    fun addElement( userType: String,
                    type: QURLType,
                    quality: Int,
                    url: String,
                    readback: Boolean,
                    referer: String = "",
                    backupUrl: String = "",
                    videoRenderType: QVideoRenderType = QVideoRenderType.PLANE) {
        // Only QVIDEO goes first; QAUDIO_AND_VIDEO is appended like the other types.
        if( type == QURLType.QVIDEO ) {
            mediaElements.add(0, QStreamElement(
                userType,
                type.value,
                quality,
                url,
                readback,
                backupUrl,
                referer,
                videoRenderType.value))
        } else {
            mediaElements.add(QStreamElement(
                userType,
                type.value,
                quality,
                url,
                readback,
                backupUrl,
                referer,
                videoRenderType.value))
        }
    }
}
