package com.jalrevo.chat.util.team;

import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/**
 * 群成员资料变化通知
 */
public interface TeamMemberDataChangedObserver {

    /**
     * 群成员列表更新
     *
     * @param teamMember 群成员列表
     */
    void onUpdateTeamMember(List<TeamMember> teamMember);

    /**
     * 删除群成员
     *
     * @param teamMember 删除的列表
     */
    void onRemoveTeamMember(List<TeamMember> teamMember);
}
