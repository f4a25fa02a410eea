/*
 * Assembles a RequestEnvironment by pulling one value from each provider on every get call and
 * passing the values to the RequestEnvironment constructor in a fixed order. Some providers are
 * read through a plain get; others are cast to their concrete factory types to call typed getters,
 * so those fields must hold the factory types given to the constructor. The executor provider is
 * not a constructor argument but the shared SharedFactories.EXECUTOR. The ad unit provider is
 * passed through ProviderChecks.check and CachingProviders.lazy instead of being called directly.
 */
package ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import client.SdkEnvironment;
import support.VersionInfo;
import util.AppSettingsImpl;

import java.util.ArrayList;

public final class PackageInfoSupplier implements ValueFactory {

    public final ValueProvider settingsSupplier;
    public final ValueProvider adConfigSupplier;
    public final ValueProvider appInfoSupplier;
    public final ValueProvider contextHolder;
    public final ValueProvider executorSupplier;
    public final ValueProvider packageInfoSupplier;
    public final ValueProvider adUnitSupplier;
    public final ValueProvider viewSupplier;
    public final ValueProvider sessionSupplier;
    public final ValueProvider timeSupplier;
    public final ValueProvider requestSupplier;
    public final ValueProvider clientSupplier;

    public PackageInfoSupplier(
            ValueSource settingsSupplier,
            VersionInfoFactory adConfigSupplier,
            ValueSource appInfoSupplier,
            ValueSource contentApplicationSupplier,
            ValueSource packageInfo,
            ValueSource adInfo,
            AppSettingsFactory viewSupplier,
            ValueSource sessionInfo,
            DelayFactory delayProvider,
            ValueSource infoProvider,
            ValueSource deviceInfoProvider) {
        // Taken from the shared factory rather than a parameter, so every instance holds the same
        // executor provider.
        SharedExecutorFactory executorSupplier = SharedFactories.EXECUTOR;
        this.settingsSupplier = settingsSupplier;
        this.adConfigSupplier = adConfigSupplier;
        this.appInfoSupplier = appInfoSupplier;
        this.contextHolder = contentApplicationSupplier;
        this.executorSupplier = executorSupplier;
        this.packageInfoSupplier = packageInfo;
        this.adUnitSupplier = adInfo;
        this.viewSupplier = viewSupplier;
        this.sessionSupplier = sessionInfo;
        this.timeSupplier = delayProvider;
        this.requestSupplier = infoProvider;
        this.clientSupplier = deviceInfoProvider;
    }

    @Override
    public final RequestEnvironment get() {
        AdTaskGraph settings = (AdTaskGraph) settingsSupplier.get();
        VersionInfo adConfig = ((VersionInfoFactory) adConfigSupplier).getVersionInfo();
        ApplicationInfo appInfo = ((AppInfoFactory) appInfoSupplier).get();
        // The package name comes from the context held by the context module, and is passed to
        // n_2.D before it is used.
        String packageName = ((ContextModule) ((ContextHolderFactory) contextHolder).contextModule).getContext().getPackageName();
        androidx.appcompat.widget.n_2.D(packageName);
        Flag baseFlag = Flags.BASE_FLAG;
        // Experiment ids come from the SDK environment at call time, not from any provider.
        ArrayList experimentIds = SdkEnvironment.INSTANCE.experiments.getIds();
        PackageInfo packageInfo = (PackageInfo) packageInfoSupplier.get();
        LazyHandle adUnit = CachingProviders.lazy(ProviderChecks.check(adUnitSupplier));
        AppSettingsImpl adFormat = ((AppSettingsFactory) viewSupplier).get();
        String cuid = (String) sessionSupplier.get();
        DelayConfig delayOptions = ((DelayFactory) timeSupplier).get();
        RequestConfig chainingSignal = ((RequestConfigFactory) requestSupplier).getConfig();
        ClientSignals clientSignal = (ClientSignals) clientSupplier.get();
        // The constructor takes the values in exactly this order, and two of them, packageName and
        // cuid, are both Strings, so swapping them would still compile.
        return new RequestEnvironment(settings, adConfig, appInfo,
                packageName, experimentIds, packageInfo,
                adUnit, adFormat, cuid, delayOptions, chainingSignal, clientSignal);
    }
}
