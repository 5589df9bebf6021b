// Stand-in for Google UMP consent SDK: ConsentInformation.PrivacyOptionsRequirementStatus.
package consent;

public enum PrivacyStatus {
    UNKNOWN, NOT_REQUIRED, REQUIRED
}
