/*
 * Holds share data for a team event: title, description, address, image, start time, cost, QR URL
 * and user. Each field is a private val that starts null, and the class exposes each one only
 * through a getter.
 */
package com.jalrevo.live.view.main.square.group_bureau

import com.jalrevo.common.data.UserProfile

class TeamShareData {
    /**
     * These are vals initialised to null with no constructor parameter, so nothing in this class
     * assigns any other value.
     */
    private val title: String? = null
    private val description: String? = null
    private val address: String? = null
    private val image: String? = null
    private val startTime: String? = null
    private val cost: String? = null
    private val qrUrl: String? = null
    private val user: UserProfile? = null

    fun getUser(): UserProfile? {
        return user
    }

    fun getQrUrl(): String? {
        return qrUrl
    }

    fun getCost(): String? {
        return cost
    }

    fun getStartTime(): String? {
        return startTime
    }

    fun getAddress(): String? {
        return address
    }

    fun getDescription(): String? {
        return description
    }

    fun getTitle(): String? {
        return title
    }

    fun getImage(): String? {
        return image
    }
}
