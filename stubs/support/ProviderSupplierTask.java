// Stand-in for the ads SDK's signal task of a provider: reads its supplier's content source.
package support;

import java.util.concurrent.Callable;

import ads.bridge.ProvidedData;
import ads.bridge.ProviderSupplier;

public final class ProviderSupplierTask implements Callable<ProvidedData> {
    public final ProviderSupplier supplier;

    public ProviderSupplierTask(ProviderSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public ProvidedData call() {
        return supplier.dataSource.read();
    }
}
