/*
 * Registers itself as a ModuleSpec; refreshConfig ignores bizCode and asks the shared config
 * service to update, and getType reports 22.
 */
package com.didi.sdk.business.config.module;

import com.didi.sdk.business.api.ConfigServiceProvider;
import com.didi.sdk.business.api.ServiceManager;
import com.didi.sdk.business.api.twohundredeighteenefbwtrode.ModuleSpec;
import com.didichuxing.foundation.spi.annotation.AutoRegister;

@AutoRegister(value = ModuleSpec.class)
public final class ConfigModule implements ModuleSpec {

    @Override
    public void refreshConfig(String bizCode) throws Exception {
        // The cast selects the Callback overload of updateConfig for the null argument, so no
        // completion is reported back.
        ServiceManager.getInstance().getConfigService().updateConfig((ConfigServiceProvider.ConfigRequest.Callback) null);
    }

    @Override
    public int getType() {
        return 22;
    }
}
