package com.obteto.validators;

import com.obteto.internal.spi.Destinations;

import java.util.List;

import obfuscated.ActionGotoLocalActionAvailable;
import obfuscated.ElementWrapper;
import obfuscated.Generated;
import obfuscated.Guarded;
import obfuscated.LocalDestinationOnPageRule;
import obfuscated.LocalDestinationRule;
import obfuscated.ResolvableCheck;

@Generated
public final class GotoLocalActionValidator extends AbstractValidator {

    private List gotoActions;

    public GotoLocalActionValidator(DocumentValidator parentValidator) {
        super(parentValidator);

    }

    /**
     * Asserts that the document contains any goto-local-action. Any subsequent
     * validation which suits this validator is based on the goto-local-actions
     * selected by this step.
     */
    public GotoLocalActionValidator hasGotoAction() {
        gotoActions = ElementWrapper.wrapElements(document.getActions());
        ResolvableCheck gotoLocalActionAvailable =
                new ActionGotoLocalActionAvailable(gotoActions);
        gotoLocalActionAvailable.resolvePages();
        gotoLocalActionAvailable.verify(document);
        return this;

    }

    /**
     * Checks if any previously selected goto-local-action points to a
     * local-destination with a specified name.
     */
    @Guarded
    public GotoLocalActionValidator toDestination(
            String destinationName) {
        ResolvableCheck gotoActionLocalDestinationRule =
                new LocalDestinationRule(
                        destinationName, gotoActions);
        gotoActionLocalDestinationRule.resolvePages();
        gotoActionLocalDestinationRule.verify(document);
        return this;

    }

    /**
     * Checks if any previously selected goto-local-action points to a
     * local-destination with a same name and on a specified page.
     */
    @Guarded
    public GotoLocalActionValidator toDestination(
            String destinationName, int pageNumber) {
        Destinations destinations = document.getDestinations();
        ResolvableCheck assertion =
                new LocalDestinationOnPageRule(destinationName, pageNumber,
                        destinations, gotoActions);
        assertion.resolvePages();
        assertion.verify(document);
        return this;

    }

}
