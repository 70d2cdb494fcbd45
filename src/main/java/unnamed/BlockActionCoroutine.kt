/*
 * Coroutine helpers for a chat screen that share no state with each other. One hands the chatter
 * list view model's state flow to a ChatterStateCollector. One refreshes the account session when
 * none is present and then records whether a login exists. One blocks or unblocks a user and shows
 * the outcome.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class BlockActionCoroutine {
    suspend fun CoroutineScope.runChatterAction(
        ageConfirmed: Boolean,
        viewModel: ChatterListViewModel,
        serviceProvider: EmoteManager,
        isAdding: tq2<Boolean>,
        displayLogin: MeasureConfig,
        channelNick: MeasureConfig,
    ) {
        // collect suspends for as long as the flow keeps emitting; the receiver scope is passed to
        // the collector with the other arguments.
        viewModel.state.collect(
            ChatterStateCollector(ageConfirmed, this, viewModel, serviceProvider, isAdding, displayLogin, channelNick)
        )
    }

    suspend fun runLoginAction(
        ageConfirmed: Boolean,
        authManager: AccountManager,
        isLoggedIn: tq2<Boolean>,
        isLoggedInWithId: tq2<Boolean>,
        isCheckingSession: tq2<Boolean>,
        tokenManager: AuthManager2,
    ) {
        // The refresh runs only when age is confirmed, no account is current and the last login
        // state is not LoginError, so a failed login is not retried from here.
        if (ageConfirmed && authManager.currentAccount() == null && authManager.loginState.value !is LoginError) {
            authManager.refresh()
        }
        // This is read after any refresh, so it reflects the refreshed session.
        isLoggedIn.value = authManager.getCurrentLogin() != null
    }

    suspend fun runBlockUpdate(
        blockService: BlockListManager,
        target: String,
        formatArgs: ChatMessage,
        block: Boolean,
        showMessage: (HttpResponse) -> Unit,
        login: String,
        onBlocked: () -> Unit,
    ) {
        val string: String = formatArgs.id
        // null means the request succeeded; otherwise it is the error text to show
        val error = blockService.setBlocked(target, string, block)
        // The error text wins over the success text; otherwise the wording follows the block flag,
        // with login put in place of %@.
        val message = error ?: if (block) {
            StringsHolder.format("**%@** заблокирован", login)
        } else {
            StringsHolder.format("Блокировка с **%@** снята", login)
        }
        showMessage(HttpResponse(message, null))
        // onBlocked runs only for a successful block, not for an unblock or a failure, while the
        // message is shown in every case.
        if (block && error == null) {
            onBlocked()
        }
    }
}
