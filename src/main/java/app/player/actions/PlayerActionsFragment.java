package app.player.actions;

/** The account fragment of the player's actions; the graph injects it as an AccountPresenter. */
public class PlayerActionsFragment extends AccountPresenter {
}
