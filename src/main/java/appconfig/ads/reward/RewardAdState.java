/*
 * Reward-ad states held as plain int constants and compared by value.
 */
package appconfig.ads.reward;

public interface RewardAdState {
    int UNACTIVE = 0;
    int WAITING_ACTIVE = 1;
    int CLOUD_ACTIVE = 4;
}
