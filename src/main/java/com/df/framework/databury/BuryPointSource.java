/*
 * Source info for one event; tdc is read at construction, tpc is set by BuryPointData.
 */
package com.df.framework.databury;

import com.df.framework.other.INoConfuse;

import tracking.BuryPointStore;

public class BuryPointSource implements INoConfuse {
    public String tpc;
    public String tdc;

    public BuryPointSource() {
        this.tdc = BuryPointStore.getTdc();
    }
}
