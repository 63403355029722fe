/*
 * Gives callers a process-wide holder for four dependencies taken from the Hilt application
 * component. init() must run first to record the application context. getInstance() then creates
 * the single instance on its first call, and its constructor pulls all four objects from
 * JavaManagerEntryPoint once and keeps them for as long as the static field holds it. Both static
 * methods synchronize on the class, so init() and the first getInstance() cannot interleave.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.utils;

import android.content.Context;

import com.dortedex.sketchpro.cleanarchitecture.core.data.datasources.remote.RemoteUserDetailsDatastore;
import com.dortedex.sketchpro.cleanarchitecture.core.data.repos.ProductsListRepo;
import com.dortedex.sketchpro.cleanarchitecture.core.di.JavaManagerEntryPoint;
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.AnalyticsManager;
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.PaidAnalyticsUserManager;

import dagger.hilt.android.EntryPointAccessors;

public class KotlinToJavaManager {

    private static KotlinToJavaManager instance;
    private static Context appContext;

    private final AnalyticsManager analyticsManager;
    private final PaidAnalyticsUserManager paidAnalyticsUserManager;
    private final ProductsListRepo productsListRepo;
    private final RemoteUserDetailsDatastore remoteUserDetailsDatastore;

    private KotlinToJavaManager() {
        // This constructor is reached only through getInstance(), which has already checked that
        // appContext is set.
        JavaManagerEntryPoint entryPoint = EntryPointAccessors.fromApplication(appContext, JavaManagerEntryPoint.class);

        this.analyticsManager = entryPoint.getAnalyticsManager();
        this.paidAnalyticsUserManager = entryPoint.getPaidAnalyticsUserManager();
        this.productsListRepo = entryPoint.getProductsListRepo();
        this.remoteUserDetailsDatastore = entryPoint.getRemoteUserDetailsDatastore();
    }

    public static synchronized void init(Context context) {
        if (appContext == null) {
            // Only the first context is kept, and later calls with any other context are ignored.
            // The application context is stored so this static field does not hold a shorter-lived
            // context such as an Activity alive.
            appContext = context.getApplicationContext();
        }
    }

    public static synchronized KotlinToJavaManager getInstance() {
        if (instance == null) {
            if (appContext == null)
                throw new IllegalStateException("KotlinToJavaManager.init(context) must be called before getInstance()");

            instance = new KotlinToJavaManager();
        }

        return instance;
    }

    public AnalyticsManager getAnalyticsManager() {
        return analyticsManager;
    }

    public PaidAnalyticsUserManager getPaidAnalyticsUserManager() {
        return paidAnalyticsUserManager;
    }

    public ProductsListRepo getProductsListRepo() {
        return productsListRepo;
    }

    public RemoteUserDetailsDatastore getRemoteUserDetailsDatastore() {
        return remoteUserDetailsDatastore;
    }
}
