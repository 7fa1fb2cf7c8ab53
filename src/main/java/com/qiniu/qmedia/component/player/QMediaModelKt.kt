/*
 * Lists the qualities of a model's stream elements by media kind, in their order in
 * streamElements. Because of the JvmName, Java calls them as static methods of QMediaModelKt.
 * Elements of type QAUDIO_AND_VIDEO appear in both lists.
 */
@file:JvmName("QMediaModelKt")

package com.qiniu.qmedia.component.player

fun QMediaModel.getVideoQualityList(): List<QQuality> {
    val qualityList = mutableListOf<QQuality>()
    for( element in streamElements ) {
        // The list is empty when no element has a matching type.
        if( element.urlType == QURLType.QVIDEO.value ||
            element.urlType == QURLType.QAUDIO_AND_VIDEO.value ) {
            qualityList.add(QQuality(element.userType, QURLType.valueOf(element.urlType), element.quality))
        }
    }
    return qualityList
}

fun QMediaModel.getAudioQualityList(): List<QQuality> {
    val qualityList = mutableListOf<QQuality>()
    for( element in streamElements ) {
        // Audio-only and combined elements are listed; video-only ones are skipped.
        if( element.urlType == QURLType.QAUDIO.value ||
            element.urlType == QURLType.QAUDIO_AND_VIDEO.value ) {
            qualityList.add(QQuality(element.userType, QURLType.valueOf(element.urlType), element.quality))
        }
    }
    return qualityList
}
