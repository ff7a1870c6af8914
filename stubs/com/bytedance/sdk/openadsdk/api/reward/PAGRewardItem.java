// Stands in for the Pangle ads SDK's reward item (not served).
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardItem {
}
