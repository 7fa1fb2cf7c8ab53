/*
 * Decides whether new playable params may play, and switches the active player environment when
 * their environment type changes. Environments come from a map keyed by type name. Each one must
 * approve the params through authentication before anything changes. On a type change, the old
 * environment is stopped and the service manager gets both service-type sets. The new environment
 * is bound to the shared player core at most once per name, then started.
 */
package com.qiniu.qplayer2ext.commonplayer.enviroment

import com.qiniu.qplayer2ext.commonplayer.CommonPlayerCore
import com.qiniu.qplayer2ext.commonplayer.ILogicProvider
import com.qiniu.qplayer2ext.commonplayer.data.CommonPlayableParams
import com.qiniu.qplayer2ext.commonplayer.data.CommonVideoParams
import com.qiniu.qplayer2ext.commonplayer.service.CommonPlayerEnvironmentServiceManager

class CommonPlayerEnviromentManager<T2 : ILogicProvider, T3 : CommonPlayableParams, T4 : CommonVideoParams>(
    private val mEnviroments: HashMap<String, ICommonPlayerEnvironment<T2, T3, T4>>,
    private val mCommonPlayerEnvironmentServiceManager: CommonPlayerEnvironmentServiceManager<T2, T3, T4>,
    private val mCommonPlayerCore: CommonPlayerCore<T2, T3, T4>
) {

    companion object {
        private const val TAG = "CommonPlayerEnviromentManager"
    }

    /**
     * currentEnviroment, lastEnviroment and currentEnviromentPlayType are only changed together,
     * inside onBeforePlayableParamsChange.
     */
    private var currentEnviroment: ICommonPlayerEnvironment<T2, T3, T4>? = null
    private var lastEnviroment: ICommonPlayerEnvironment<T2, T3, T4>? = null
    private var currentEnviromentPlayType: String = ""

    /**
     * Names of environments already given the player core, so a return to an earlier environment
     * does not bind it again.
     */
    private var bindedCoreEnviroments = HashSet<String>()

    /**
     * Returns null for any name not in mEnviroments.
     */
    private fun getEnvironment(name: String): ICommonPlayerEnvironment<T2, T3, T4>? {
        return if (mEnviroments.containsKey(name)) {
            val environment = mEnviroments[name]
            environment
        } else {
            null
        }
    }

    /**
     * Returns false when no environment is registered for the type or it rejects the params, and
     * then nothing changes. Returns true otherwise. For example, the first call with type "a"
     * stops nothing and reports (null, a's services) to the service manager, then binds and starts
     * "a". A second "a" call returns true with no side effects. A later "b" call stops "a" and
     * reports (a's, b's) services.
     */
    internal fun onBeforePlayableParamsChange(playableParams: T3, params: T4?): Boolean {
        //1.被拦截的判定，若是当前环境都不支持其它更不用说了
        val environment = getEnvironment(playableParams.environmentType)
        return if (environment != null && environment.authentication(playableParams, params)) {
            if (playableParams.environmentType != currentEnviromentPlayType) {
                lastEnviroment = currentEnviroment
                currentEnviromentPlayType = playableParams.environmentType
                currentEnviroment = getEnvironment(currentEnviromentPlayType)

                // The old environment is stopped before the services are swapped and the new one
                // is started, so the two never run at the same time.
                lastEnviroment?.stop()
                mCommonPlayerEnvironmentServiceManager.onEnviromentChanged(lastEnviroment?.serviceTypes, currentEnviroment?.serviceTypes)
                currentEnviroment?.let {
                    if (!bindedCoreEnviroments.contains(it.name)) {
                        currentEnviroment?.bindPlayerCore(mCommonPlayerCore)
                        bindedCoreEnviroments.add(it.name)
                    }
                    //2.触发功能逻辑
                    currentEnviroment?.start()
                }
            }
            true
        } else {
            false
        }
    }

    internal fun onAfterPlayableParamsChanged(playableParams: T3, params: T4?) {
    }
}
