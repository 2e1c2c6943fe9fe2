package com.prirevik.fd.base.presenter;

/**
 * Presents items of type T in a multi-type list (one presenter per view type, handed to the
 * adapter in a view type map). Its users name it only as a type so far; it declares no members.
 *
 * @param <T> the item type it presents
 */
public interface Presenter<T> {
}
