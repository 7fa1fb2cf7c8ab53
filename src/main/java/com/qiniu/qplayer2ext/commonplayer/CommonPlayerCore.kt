/*
 * Assembles one complete player: a QPlayerContext configured from the core config, optional view
 * layers stacked in a root container, service and environment managers, and a video switcher over
 * the data source. The field initializers run first and then the init block, which builds layers,
 * applies context settings and subscribes to the switcher in that order. Each playable params
 * emitted by the switcher goes to the environment manager. If the environment manager accepts it,
 * the media model plays from its start position, and the screen handler and control panel follow.
 * Screen-type changes and play-start events also re-select the control panel and refresh the toast
 * layer.
 */
package com.qiniu.qplayer2ext.commonplayer

import com.qiniu.qmedia.component.player.QPlayerContext
import com.qiniu.qplayer2ext.common.rxjava3.ObservableFlowableSubscriberBuilder
import com.qiniu.qplayer2ext.common.rxjava3.into
import com.qiniu.qplayer2ext.commonplayer.controller.CommonPlayerVideoSwitcher
import com.qiniu.qplayer2ext.commonplayer.controller.ICommonPlayerVideoSwitcher
import com.qiniu.qplayer2ext.commonplayer.data.CommonPlayableParams
import com.qiniu.qplayer2ext.commonplayer.data.CommonPlayerDataSource
import com.qiniu.qplayer2ext.commonplayer.data.CommonVideoParams
import com.qiniu.qplayer2ext.commonplayer.data.DisplayOrientation
import com.qiniu.qplayer2ext.commonplayer.enviroment.CommonPlayerEnviromentManager
import com.qiniu.qplayer2ext.commonplayer.layer.PlayerRootLayer
import com.qiniu.qplayer2ext.commonplayer.layer.control.PlayerControlPanelContainer
import com.qiniu.qplayer2ext.commonplayer.layer.function.PlayerFunctionContainer
import com.qiniu.qplayer2ext.commonplayer.layer.gesture.PlayerGestureLayer
import com.qiniu.qplayer2ext.commonplayer.layer.render.PlayerRenderLayer
import com.qiniu.qplayer2ext.commonplayer.layer.toast.PlayerToastContainer
import com.qiniu.qplayer2ext.commonplayer.screen.CommonPlayerScreenHandler
import com.qiniu.qplayer2ext.commonplayer.screen.ICommonPlayerScreenChangedListener
import com.qiniu.qplayer2ext.commonplayer.screen.ICommonPlayerScreenHandler
import com.qiniu.qplayer2ext.commonplayer.screen.ScreenType
import com.qiniu.qplayer2ext.commonplayer.service.CommonPlayerEnvironmentServiceManager
import com.qiniu.qplayer2ext.commonplayer.service.ICommonPlayerEnvironmentServiceManager
import com.qiniu.qplayer2ext.commonplayer.service.PlayerServiceManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * CommonPlayerCore
 * Correspond to a complete player
 */
class CommonPlayerCore<T2 : ILogicProvider, T3 : CommonPlayableParams, T4 : CommonVideoParams>(coreConfig: CommonPlayerConfig.CommonPlayerCoreConfig<T2, T3, T4>) :
    ICommonPlayerCoreBinderProxy<T2, T3, T4> {

    /**
     * Set only inside initLayers, so it stays null unless both an activity and a root container
     * were configured.
     */
    private var mCommonPlayerScreenHandler: CommonPlayerScreenHandler<T3, T4>? = null

    /**
     *
     * control panel container
     */
    var playerControlPanelContainer: PlayerControlPanelContainer<T2, T3, T4>? = null
        /**
         * Assigned only in initLayers, and only when controlPanelEnable is set; every use goes
         * through ?. so a missing panel turns the call into a no-op.
         */
        private set

    /**
     * function widget container
     */
    var playerFunctionWidgetContainer: PlayerFunctionContainer<T2, T3, T4>? = null
        private set

    /**
     * gesture layer
     */
    var playerGestureLayer: PlayerGestureLayer? = null
        private set


    /**
     * Render and root layers are kept only here; release does not touch them.
     */
    private var playerRenderLayer: PlayerRenderLayer? = null
    private var playerRootLayer: PlayerRootLayer? = null

    /**
     * toast container
     */
    var playerToastContainer: PlayerToastContainer? = null
        private set


    /**
     * The context gets the configured log level and the activity's external files path, falling
     * back to an empty string when the activity or that directory is null.
     */
    val mPlayerContext: QPlayerContext =
        QPlayerContext(coreConfig.logLevel, coreConfig.activity?.getExternalFilesDir(null)?.path ?: "")

    /**
     * service manager
     */
    private val playerServiceManager = PlayerServiceManager(this)

    /**
     * enviroment serivce manager
     */
    private val playerEnviromentServiceManager =
        CommonPlayerEnvironmentServiceManager(
            playerServiceManager,
            coreConfig.serviceOwners
        )

    /**
     * enviroment manager
     */
    private val commonPlayerEnviromentManager =
        CommonPlayerEnviromentManager(
            coreConfig.enviroments,
            playerEnviromentServiceManager,
            this
        )

    /**
     * logic provider
     */
    val logicProvider: T2 = coreConfig.logicProvider

    /**
     * switch videoList controller
     */
    val mCommonPlayerVideoSwitcher: CommonPlayerVideoSwitcher<T3, T4> =
        CommonPlayerVideoSwitcher<T3, T4>(coreConfig.playerDataSource)


    /**
     * disposable
     */
    private val mCompositeDisposable = CompositeDisposable()

    /**
     * playerDataSource data source
     */
    val playerDataSource: CommonPlayerDataSource<T3, T4> = coreConfig.playerDataSource

    /**
     * getter
     */
    fun getCommonPlayerScreenHandler(): ICommonPlayerScreenHandler? {
        // Returns null when no activity or root container was given, so callers must handle the
        // absent case.
        return mCommonPlayerScreenHandler
    }

    /**
     * Exposes the concrete environment service manager only through its interface type.
     */
    fun getPlayerEnviromentServiceManager(): ICommonPlayerEnvironmentServiceManager<T2, T3, T4> {
        return playerEnviromentServiceManager
    }

    /**
     * The switcher, context and disposable used by these three calls are declared above, so they
     * are already initialized when this block runs.
     */
    init {
        // init layers
        initLayers(coreConfig)
        // init player context
        initPlayerContext(coreConfig)
        // init common player controller
        initCommonPlayerController()
    }

    /**
     * init player context
     * @param config config
     */
    private fun initPlayerContext(config: CommonPlayerConfig.CommonPlayerCoreConfig<T2, T3, T4>) {
        // The handler is initialized with the config's Android context before any of the playback
        // settings below are applied to it.
        mPlayerContext.getPlayerControlHandler().init(config.context)
        mPlayerContext.getPlayerControlHandler().setDecodeType(config.decodeType)
        mPlayerContext.getPlayerControlHandler().setSeekMode(config.seekMode)
        mPlayerContext.getPlayerControlHandler().setStartAction(config.startAction)
        mPlayerContext.getPlayerControlHandler().setSpeed(config.speed)
        mPlayerContext.getPlayerControlHandler().setSEIEnable(config.seiEnable)
        //其他配置
        mPlayerContext.getPlayerRenderHandler().setRenderRatio(config.renderRatio)
        // These render settings run after initLayers, so the render layer has already been created
        // with this same render handler.
        mPlayerContext.getPlayerRenderHandler().setBlindType(config.blindType)
    }

    /**
     * init common player controller
     */
    private fun initCommonPlayerController() {
        // The switcher also listens to player state changes, alongside its role as the source of
        // switch requests below.
        mPlayerContext.getPlayerControlHandler()
            .addPlayerStateChangeListener(mCommonPlayerVideoSwitcher)
        val builder = ObservableFlowableSubscriberBuilder<T3>()
        // The environment manager sees the next params together with the switcher's current video
        // params and can veto the switch; when it returns false, nothing plays and no UI changes.
        builder.onNext { nextPlayableParams: T3 ->
            if (commonPlayerEnviromentManager.onBeforePlayableParamsChange(
                    nextPlayableParams,
                    mCommonPlayerVideoSwitcher.switchVideoParams
                )
            ) {
                // Playback starts from the params' own start position, so resuming mid-video is
                // the params' responsibility.
                mPlayerContext.getPlayerControlHandler().playMediaModel(
                    nextPlayableParams.getMediaModel(),
                    nextPlayableParams.getStartPos()
                )
                // next video list item
                mCommonPlayerScreenHandler?.onPlayableParamsChanged(nextPlayableParams)
                // Without a screen handler, the panel is chosen with ScreenType.NONE; for example,
                // with rootContainer null there is no panel either, and the call does nothing.
                playerControlPanelContainer?.switchTo(
                    nextPlayableParams.getControlPanelType(),
                    mCommonPlayerScreenHandler?.currentScreenType ?: ScreenType.NONE,
                    nextPlayableParams.getDisplayOrientation()
                )
            }
        }
        // Supplying an empty error consumer means an error from the subject ends this subscription
        // quietly instead of being thrown as an unhandled RxJava error.
        builder.onError { }
        // Emissions are moved to the Android main thread because the handler touches views. The
        // disposable is collected so release can end the subscription.
        mCommonPlayerVideoSwitcher.getSwitchPlayableParamsSubject()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(builder.onNext, builder.onError, builder.onComplete)
            .into(mCompositeDisposable)
    }

    /**
     * init layers
     * @param config config
     */
    @Suppress("UNCHECKED_CAST")
    private fun initLayers(config: CommonPlayerConfig.CommonPlayerCoreConfig<T2, T3, T4>) {

        // Both values are needed for any UI. When either is null, no screen handler or container
        // exists, and the player still plays through mPlayerContext alone.
        if (config.activity != null && config.rootContainer != null) {

            /**
             * 1. ScreenHander 屏幕尺寸管理控制
             */
            playerRootLayer =
                PlayerRootLayer(config.rootContainer)
            mCommonPlayerScreenHandler =
                CommonPlayerScreenHandler(config.activity)
            // The caller's listener, if any, is registered before the core's own screen listener
            // further down.
            config.commonPlayerScreenChangedListener?.let {
                mCommonPlayerScreenHandler?.addScreenChangedListener(it)
            }

            //Video Switcher 监听 playableParams 开始播放
            mCommonPlayerVideoSwitcher.addVideoPlayEventListener(object :
                ICommonPlayerVideoSwitcher.ICommonVideoPlayEventListener<T3, T4> {
                // When a params starts playing, the panel and toast are re-chosen for that params'
                // panel type and orientation.
                override fun onPlayableParamsStart(
                    playableParams: T3,
                    videoParams: T4
                ) {
                    // The update is skipped entirely while no screen handler exists.
                    val screenType = mCommonPlayerScreenHandler?.currentScreenType
                    if (screenType != null) {
                        val controlPanelType: String = playableParams.getControlPanelType()
                        val orientation: DisplayOrientation =
                            playableParams.getDisplayOrientation()
                        playerControlPanelContainer?.switchTo(
                            controlPanelType,
                            screenType,
                            orientation
                        )
                        // The toast layer is refreshed with the same screen type and orientation
                        // so its placement matches the panel.
                        playerToastContainer?.refreshToast(screenType, orientation)
                    }

                }
            })
            //            CommonPlayerScreenHandler 监听ScreenType 变化
            mCommonPlayerScreenHandler?.addScreenChangedListener(object :
                ICommonPlayerScreenChangedListener {
                // On a screen-type change, the panel and toast are re-chosen from the switcher's
                // current params.
                override fun onScreenTypeChanged(screenType: ScreenType) {
                    // With no current params yet, an empty panel type and DisplayOrientation.NONE
                    // are passed.
                    playerControlPanelContainer?.switchTo(
                        mCommonPlayerVideoSwitcher.currentPlayableParams?.getControlPanelType()
                            ?: "",
                        screenType,
                        mCommonPlayerVideoSwitcher.currentPlayableParams?.getDisplayOrientation()
                            ?: DisplayOrientation.NONE
                    )
                    playerToastContainer?.refreshToast(
                        screenType,
                        mCommonPlayerVideoSwitcher.currentPlayableParams?.getDisplayOrientation()
                            ?: DisplayOrientation.NONE
                    )
                }
            })


            /**
             * 2. toast 提示层
             */
            if (config.toastEnable) {
                // The local val shadows the property, which is why the assignment below qualifies
                // it with this@CommonPlayerCore.
                val playerToastContainer = PlayerToastContainer(config.activity)
                // Each layer goes in at index 0, so the order of these numbered blocks decides the
                // stacking; reordering them changes which layer sits above which.
                playerRootLayer?.addLayer(playerToastContainer, 0)
                this@CommonPlayerCore.playerToastContainer = playerToastContainer
            }

            /**
             * 3. function widget 额外功能小窗体层
             */
            if (config.functionWidgetEnable) {
                // The function container receives this core, so it can reach the core's context
                // and managers.
                val playerFunctionWidgetContainer = PlayerFunctionContainer(
                    config.activity,
                    this@CommonPlayerCore
                )
                playerRootLayer?.addLayer(playerFunctionWidgetContainer, 0)
                this@CommonPlayerCore.playerFunctionWidgetContainer = playerFunctionWidgetContainer
            }

            /**
             * 4. control panel
             */
            if (config.controlPanelEnable) {
                // The control panel is built from the config's controlContainerConfig and also
                // receives this core.
                val playerControlPanelContainer = PlayerControlPanelContainer(
                    config.controlContainerConfig,
                    config.activity,
                    this@CommonPlayerCore
                )
                playerRootLayer?.addLayer(playerControlPanelContainer, 0)
                this@CommonPlayerCore.playerControlPanelContainer = playerControlPanelContainer
            }

            /**
             * 5. gesture
             */
            if (config.gestureEnable) {
                val playerGestureLayer = PlayerGestureLayer(
                    config.activity
                )
                // The gesture layer is inserted after the control panel, following the same
                // index-0 rule.
                playerRootLayer?.addLayer(playerGestureLayer, 0)
                this@CommonPlayerCore.playerGestureLayer = playerGestureLayer
            }

            /**
             * 6. playerRenderLayer运行在最底层
             */
            if (config.screenRenderEnable) {
                // The render layer is bound to the context's render handler, which is the same
                // handler initPlayerContext configures later.
                val playerRenderLayer = PlayerRenderLayer(
                    config.activity,
                    mPlayerContext.getPlayerRenderHandler(),
                    config.screenRenderType
                )
                playerRootLayer?.addLayer(playerRenderLayer, 0)
                this@CommonPlayerCore.playerRenderLayer = playerRenderLayer
            }
        }
    }

    /**
     * Hands this core to the binder, which receives it through bindPlayerCore.
     */
    override fun bindCommonPlayerCore(playerCoreBinder: ICommonPlayerCoreBinder<T2, T3, T4>) {
        playerCoreBinder.bindPlayerCore(this)
    }

    /**
     * Only the function, control-panel and toast containers are released here. Disposing the
     * composite last stops later switch emissions from reaching playMediaModel.
     */
    fun release() {
        playerFunctionWidgetContainer?.release()
        playerControlPanelContainer?.release()
        playerToastContainer?.release()
        mCompositeDisposable.dispose()
    }
}
