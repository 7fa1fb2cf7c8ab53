package com.qiniu.qmedia.component.player

/**
 * The codes match the native notify ids. The leading digits group them by area (1xxxx render,
 * 4xxxx input, 5xxxx decode, and so on), and the numbers are not contiguous, for example 40010
 * comes after 40113 in this list.
 */
enum class QPlayerNotify(val value: Int) {

    /**
     * Fallback for any id that has no entry here.
     */
    NONE(0),

    /////////////////////// Android 渲染 10xxx /////////////////////////
    // 渲染开始
    NOTIFY_SCREEN_RENDER_START(10001),
    // 渲染满第一帧
    NOTIFY_SCREEN_RENDER_FIRST_FRAME(10002),
    // 渲染结束
    NOTIFY_SCREEN_RENDER_END(10003),
    // 渲染完成一次拉流
    NOTIFY_SCREEN_RENDER_OVER_ONE_FRAME(10006),

    /////////////////////// Android 视频渲染相关 11xxx /////////////////////////
    // 渲染视频分辨率发生变化
    NOTIFY_VIDEO_RENDER_QUALITY_CHANGED(11004),
    // 收到SEI数据
    NOTIFY_VIDEO_SEI_DATA(11005),

    //////////////////////// Android 音频渲染相关 12xxx ////////////////////////
    // 渲染开始
    NOTIFY_AUDIO_RENDER_START(12002),
    // 渲染结束
    NOTIFY_AUDIO_RENDER_END(12003),
    // 渲染音频格式发生变化
    NOTIFY_AUDIO_RENDER_QUALITY_CHANGED(12007),

    //////////////////////// Android 渲染事件 13xxx ////////////////////////
    // 渲染缓冲开始
    NOTIFY_RENDER_BUFFERRING_START(13000),
    // 渲染缓冲结束
    NOTIFY_RENDER_BUFFERRING_END(13001),
    // 渲染缓冲进度
    NOTIFY_RENDER_PROGRESS(13002),

    /////////////////////// 输入流相关 4xxxx /////////////////////////
    // 起播时检测到流地址为非法值
    NOTIFY_INPUT_STREAM_INVALID_URL(40001),
    // 打开流
    NOTIFY_INPUT_STREAM_OPEN(40002),
    // 网络 IO 错误
    NOTIFY_INPUT_STREAM_IO_ERROR(40100),
    // 媒体流打开失败
    NOTIFY_INPUT_STREAM_OPEN_ERROR(40101),
    // 数据错误
    NOTIFY_INPUT_STREAM_INVALID_DATA_ERROR(40102),
    // 播放重连开始
    NOTIFY_INPUT_STREAM_RECONNECT_START(40103),
    // 播放重连成功
    NOTIFY_INPUT_STREAM_RECONNECT_END(40104),

    // http协议网络连接开始
    NOTIFY_INPUT_STREAM_HTTP_OPEN_START(40110),
    // http协议网络连接结束
    NOTIFY_INPUT_STREAM_HTTP_OPEN_END(40111),
    // tcp层网络连接开始
    NOTIFY_INPUT_STREAM_TCP_OPEN_START(40112),
    // tcp层网络连接结束
    NOTIFY_INPUT_STREAM_TCP_OPEN_END(40113),

    // 画质绪切换开始
    NOTIFY_INPUT_STREAM_QUALITY_SWITCH_START(40010),
    // 画质切换失败
    NOTIFY_INPUT_STREAM_QUALITY_SWITCH_FAILED(40012),
    // 画质切换被取消
    NOTIFY_INPUT_STREAM_QUALITY_SWITCH_CANCELED(40013),
    // 画质切换失败稍后重试
    NOTIFY_INPUT_STREAM_QUALITY_SWITCH_RETRY_LATER(40014),

    // 编码格式不支持
    NOTIFY_INPUT_STREAM_NOT_SUPPORT_CODEC_FORMAT(40120),

    /////////////////////// 解码相关 5xxxx /////////////////////////
    // 拉流结束
    NOTIFY_DECODE_FINISH(50001),
    // 解码初始化失败
    NOTIFY_DECODE_INIT_ERROR(50004),
    // 视频解码器类型确认
    NOTIFY_DECODE_VIDEO_DECODE_TYPE(50005),

    /////////////////////// 状态机相关 6xxxx /////////////////////////
    // 状态机转换状态不允许
    NOTIFY_STATE_MANAGER_CHANGE_STATE_NOT_ALLOW_ERROR(60001),
    // seek失败
    NOTIFY_STATE_SEEKING_FAILED(61001),
    // 播放停留在起始帧，seek失败
    NOTIFY_STATE_PREPARE_START_SEEK_FAILED(62001),

    /////////////////////// 渲染相关 7xxxx /////////////////////////
    // 渲染变换初始化失败
    NOTIFY_RENDER_TRANSFORMER_INIT_ERROR(70002),
    // 渲染变换不支持当前格式，输入格式和输出格式正常需要相同
    NOTIFY_RENDER_TRANSFORMER_NOT_SUPPORT_TRANSFORM_FORMAT(70003),

    /////////////////////// DETECT 8xxxx //////////////////////////
    // 当前正在下载
    NOTIFY_DETECT_DOWNLOADING(80000),
    // 当前视频每秒传输帧数
    NOTIFY_DETECT_FPS(80001),
    // 当前视频的瞬时码率
    NOTIFY_DETECT_BITRATE(80002),

    /////////////////////// 事件 9xxxx /////////////////////////
    // 事件线程指令不允许执行
    NOTIFY_EVENT_LOOP_COMMOND_NOT_ALLOW(90000),

    /////////////////////// 事件 100xxx /////////////////////////
    // 播放速度发生变化
    NOTIFY_EVENT_SPEED_CHANGE (100000),

    /////////////////////// 鉴权 110xxx /////////////////////////
    // 鉴权失败
    NOTIFY_AUTHENTICATION_FAILED(110000),
    // 鉴权成功
    NOTIFY_AUTHENTICATION_SUCESS(110001);

    companion object {
        /**
         * This is a lookup by numeric id, unlike the generated valueOf(String). It never throws:
         * valueOf(10002) gives NOTIFY_SCREEN_RENDER_FIRST_FRAME, while valueOf(10004) gives NONE.
         * It is a linear scan over every entry.
         */
        fun valueOf(value: Int): QPlayerNotify {
            for (notify in values()) {
                if (notify.value == value) {
                    return notify
                }
            }
            return NONE
        }
    }
}
