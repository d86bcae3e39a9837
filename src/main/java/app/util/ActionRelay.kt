/*
 * Installs each incoming DelegateScope as the target's delegate, then passes that same wrapper to
 * next.
 */
package app.util

internal class ActionRelay(
    private val target: DelegatingScope,
    private val next: suspend (DelegatingScope) -> Unit,
) : suspend (DelegateScope) -> Unit {
    override suspend operator fun invoke(value: DelegateScope) {
        target.delegate = value
        next(target)
    }
}
