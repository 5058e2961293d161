package app.provider;

import httpclient.HttpClient;
import inject.Factory;
import remote.RemoteService;
import restclient.RestClient;
import secondaryapi.SecondaryClients;
import secondaryapi.SecondaryInterceptor;

public final class RetrofitAuthProvider implements Factory {
    public final AppModule module;

    public RetrofitAuthProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        // Same shape as ApiServiceProvider, but with the secondary clients and no timeout
        // overrides, so the shared client's timeouts stay in force.
        HttpClient.Builder builder = SecondaryClients.httpClient.newBuilder();
        builder.addInterceptor(new SecondaryInterceptor());
        HttpClient client = new HttpClient(builder);
        RestClient restClient = SecondaryClients.restClient;
        restClient.getClass();
        RestClient.Builder restBuilder = new RestClient.Builder(restClient);
        restBuilder.client = client;
        RemoteService service = restBuilder.build().create(RemoteService.class);
        com.ibm.icu.text.v0_2.f(service);
        return service;
    }
}
