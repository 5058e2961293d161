package browse;

import androidx.paging.PagedList;

/**
 * A screen showing a paged list of cast details: its view model keeps the page the screen shows,
 * replaced as each new page arrives.
 */
public class CastDetailsHost {
    public final CastDetailsViewModel viewModel = new CastDetailsViewModel();

    public static final class CastDetailsViewModel {
        public final CastDetails castDetails = new CastDetails();
    }

    public static final class CastDetails {
        public PagedList<?> current;

        public void update(PagedList<?> list) {
            this.current = list;
        }
    }
}
