package com.obteto.filter.page;

/* package */interface PagesMarker {
}
