package app.provider;

import api.ApiService;
import httpclient.HttpClient;
import inject.Factory;
import mainapi.MainClients;
import mainapi.MainInterceptor;
import restclient.RestClient;

import java.util.concurrent.TimeUnit;

public final class ApiServiceProvider implements Factory {
    public final AppModule module;

    public ApiServiceProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        module.getClass();
        // The builder starts from the shared client, so the interceptor and 60 second timeouts
        // apply only to this service's client.
        HttpClient.Builder builder = MainClients.httpClient.newBuilder();
        builder.addInterceptor(new MainInterceptor());
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(60L, unit);
        builder.readTimeout(60L, unit);
        builder.writeTimeout(60L, unit);
        HttpClient client = new HttpClient(builder);
        RestClient restClient = MainClients.restClient;
        restClient.getClass();
        RestClient.Builder restBuilder = new RestClient.Builder(restClient);
        restBuilder.client = client;
        // The rest builder copies the shared rest client and swaps in the new HTTP client before
        // building the ApiService.
        ApiService service = restBuilder.build().create(ApiService.class);
        com.ibm.icu.text.v0_2.f(service);
        return service;
    }
}
