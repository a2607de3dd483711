// Plain stand-in for Xiaomi's game-center SDK: a signed-in account; the stand-in signs no one in.
package com.xiaomi.gamecenter.sdk.entry;

/**
 * This class is empty, unlike the SDK's, which exposes the user's id and session.
 */
public class MiAccountInfo {
}
