/*
 * Checks the login, comment and search calls against the loopback backend that Backend.start
 * launches, using a Retrofit CommentApi built the same way for each call. The start method runs
 * before any test, so every request goes to that one server process, which also keeps any comment
 * posted here for later tests in the run.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.ui2.AppConstants;

import com.google.gson.GsonBuilder;
import com.norviro.norviro.data.model.auth.UserAuthInfo;
import com.norviro.norviro.data.model.comments.Comment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.OkHttpClient;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The API calls the jobs rest on, against the backend replacement over loopback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendApiTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Backend.start is synchronized and launches the process only while no URL is held, so
        // later calls from other test classes reuse the same server.
        Backend.start();
    }

    /** The API as ApiClient builds it (lenient Gson, RxJava 3 calls), with the user's token when given. */
    private static CommentApi api(String token) {
        // A fresh client per call keeps a token given to one API from leaking into the anonymous
        // ones.
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        if (token != null) {
            // The interceptor rewrites every outgoing request to carry the bearer token, which the
            // comment post needs.
            client.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .header("Authorization", "Bearer " + token).build()));
        }
        return new Retrofit.Builder().baseUrl(AppConstants.SERVER_BASE_URL).client(client.build())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .build().create(CommentApi.class);
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheRightOneLogsIn() throws Exception {
        // execute() is synchronous and hands back non-2xx answers as a Response rather than
        // throwing, so the refused login is read from its code.
        assertEquals(401, api(null).login("demo@example.com", "wrong").execute().code());
        Response<UserAuthInfo> ok = api(null).login("demo@example.com", "demo-pass").execute();
        assertTrue(ok.isSuccessful());
        assertNotNull(ok.body().getAccessToken());
    }

    @Test
    public void aPostedCommentIsListedUnderItsTitle() throws Exception {
        String token = api(null).login("demo@example.com", "demo-pass").execute().body().getAccessToken();
        // blockingFirst waits for the post to finish, so the comment is stored before the list
        // below is fetched.
        api(token).addComment("Worth watching twice", "2").blockingFirst();

        boolean listed = false;
        // The comment was posted under the id "2" and is listed here by 2, the same title.
        for (Comment comment : api(null).getMovieComments(2, null).blockingFirst().getComments()) {
            // The or-assignment keeps a match once seen, so the comment's place in the list does
            // not matter.
            listed |= "Worth watching twice".equals(comment.getComment());
        }
        assertTrue(listed);
    }

    @Test
    public void searchFindsMatchingTitlesAndNothingElse() {
        // The lowercase query still finds the capitalised title, and only the first hit is
        // checked.
        assertEquals("Night Signal", api(null).search("signal").blockingFirst().getData().get(0).getTitle());
        assertTrue(api(null).search("qqqq").blockingFirst().getData().isEmpty());
    }
}
