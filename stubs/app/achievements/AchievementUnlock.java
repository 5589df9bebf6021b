// Stand-in for Play Games Services v2: an unlock achievement request.
package app.achievements;

public class AchievementUnlock {
    public final String achievementId;

    public AchievementUnlock(String achievementId) {
        this.achievementId = achievementId;
    }
}
