/*
 * Keeps one shared BroadCastNotifyUpdate in a static field, read through the static getter and
 * written through an instance setter, and each instance carries a LeaderShipItemUpdate.
 */
package com.dalbero.model;

public class BroadCastNotifyUpdate {
    public static BroadCastNotifyUpdate broadCastNotifyUpdate;
    LeaderShipItemUpdate leaderShipItemUpdate;
    public static BroadCastNotifyUpdate getCreatePostModel() {
        return broadCastNotifyUpdate;
    }

    public void setCreatePostModel(BroadCastNotifyUpdate createPostModel) {
        broadCastNotifyUpdate = createPostModel;
    }

    public LeaderShipItemUpdate getLeaderShipItemUpdate() {
        return leaderShipItemUpdate;
    }

    public void setLeaderShipItemUpdate(LeaderShipItemUpdate leaderShipItemUpdate) {
        this.leaderShipItemUpdate = leaderShipItemUpdate;
    }
}
