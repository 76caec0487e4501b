package com.obteto.validators;

import com.obteto.internal.spi.Destinations;

import obfuscated.Generated;
import obfuscated.GuardAspect;
import obfuscated.Guarded;
import obfuscated.NamedDestinationAvailableRule;
import obfuscated.NamedDestinationNameRule;
import obfuscated.ResolvableCheck;

@Generated
public final class NamedDestinationValidator extends AbstractValidator {
    private Destinations destinations;

    protected NamedDestinationValidator(DocumentValidator uniqueDocumentValidator) {
        super(uniqueDocumentValidator);
    }

    public NamedDestinationValidator hasNamedDestination() {
        destinations = document.getDestinations();
        ResolvableCheck rule = new NamedDestinationAvailableRule(destinations);
        rule.resolvePages();
        rule.verify(document);
        return this;
    }

    @Guarded
    public NamedDestinationValidator withName(String destinationName) {
        GuardAspect.getInstance().checkValidatorArgument(destinationName);
        ResolvableCheck rule = new NamedDestinationNameRule(destinations, destinationName);
        rule.resolvePages();
        rule.verify(document);
        return this;
    }
}
