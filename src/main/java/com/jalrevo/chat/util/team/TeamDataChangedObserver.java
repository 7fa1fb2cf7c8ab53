package com.jalrevo.chat.util.team;

import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

/**
 * 群资料变更观察者。
 */
public interface TeamDataChangedObserver {

    /**
     * 群信息修改（创建）通知。
     *
     * @param teams 修改的群列表
     */
    void onUpdateTeams(List<Team> teams);


    /**
     * 删除群
     *
     * @param team 删除群的信息
     */
    void onRemoveTeam(Team team);

}
