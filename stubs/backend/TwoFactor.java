// Stand-in for the backend that the app talks to (which can't be had here): what
// Backend.enableTwoFactor hands a test, i.e. what a user would scan and write down.
package backend;

import java.util.List;

/** Base32 TOTP secret (RFC 6238, SHA1, 6 digits, 30 s) and single-use backup codes. */
public record TwoFactor(String secret, List<String> backupCodes) {}
