/*
 * A single no-argument callback that signals token cost data is available.
 */
package com.dortedex.sketchpro.managers.tokenManager;

public interface TokenCostListener {
    void tokenCostObtained();
}
