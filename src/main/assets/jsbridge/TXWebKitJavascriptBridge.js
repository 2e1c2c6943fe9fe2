// Page side of the app's web bridge (FDWebView). Injected into each page; defines
// window.TXWebKitJavascriptBridge unless the page already has one.
//  - Page to app: messages are queued and the app is told by loading "yy://__QUEUE_MESSAGE__/";
//    the app then calls _fetchQueue(), which hands the queue over by loading
//    "yy://return/_fetchQueue/" + the URI-encoded JSON array of messages.
//  - App to page: the app calls _handleMessageFromNative(json).
//  Message fields: handlerName, data, callbackId (answer wanted), responseId + responseData
//  (an answer).
(function () {
    if (window.TXWebKitJavascriptBridge) {
        return;
    }
    var SCHEME = 'yy';
    var QUEUE_HAS_MESSAGE = '__QUEUE_MESSAGE__/';

    var sendMessageQueue = [];
    var messageHandlers = {};
    var responseCallbacks = {};
    var receiveMessageQueue = [];
    var defaultHandler = null;
    var uniqueId = 1;

    var messagingIframe = document.createElement('iframe');
    messagingIframe.style.display = 'none';
    document.documentElement.appendChild(messagingIframe);

    function load(url) {
        messagingIframe.src = url;
    }

    function doSend(message, responseCallback) {
        if (responseCallback) {
            var callbackId = 'cb_' + (uniqueId++) + '_' + new Date().getTime();
            responseCallbacks[callbackId] = responseCallback;
            message.callbackId = callbackId;
        }
        sendMessageQueue.push(message);
        load(SCHEME + '://' + QUEUE_HAS_MESSAGE);
    }

    function init(handler) {
        if (defaultHandler) {
            throw new Error('TXWebKitJavascriptBridge.init called twice');
        }
        defaultHandler = handler;
        var queued = receiveMessageQueue;
        receiveMessageQueue = null;
        for (var i = 0; i < queued.length; i++) {
            dispatchMessageFromNative(queued[i]);
        }
    }

    function send(data, responseCallback) {
        doSend({data: data}, responseCallback);
    }

    function registerHandler(handlerName, handler) {
        messageHandlers[handlerName] = handler;
    }

    function callHandler(handlerName, data, responseCallback) {
        doSend({handlerName: handlerName, data: data}, responseCallback);
    }

    function fetchQueue() {
        var messageQueueString = JSON.stringify(sendMessageQueue);
        sendMessageQueue = [];
        load(SCHEME + '://return/_fetchQueue/' + encodeURIComponent(messageQueueString));
    }

    function dispatchMessageFromNative(messageJSON) {
        setTimeout(function () {
            var message = JSON.parse(messageJSON);
            var responseCallback;
            if (message.responseId) {
                responseCallback = responseCallbacks[message.responseId];
                if (!responseCallback) {
                    return;
                }
                responseCallback(message.responseData);
                delete responseCallbacks[message.responseId];
                return;
            }
            if (message.callbackId) {
                var callbackResponseId = message.callbackId;
                responseCallback = function (responseData) {
                    doSend({responseId: callbackResponseId, responseData: responseData});
                };
            }
            var handler = message.handlerName ? messageHandlers[message.handlerName] : defaultHandler;
            if (!handler) {
                handler = defaultHandler;
            }
            if (handler) {
                try {
                    handler(message.data, responseCallback);
                } catch (e) {
                    if (typeof console !== 'undefined') {
                        console.log('TXWebKitJavascriptBridge: handler threw', message, e);
                    }
                }
            }
        });
    }

    function handleMessageFromNative(messageJSON) {
        if (receiveMessageQueue) {
            receiveMessageQueue.push(messageJSON);
        } else {
            dispatchMessageFromNative(messageJSON);
        }
    }

    window.TXWebKitJavascriptBridge = {
        init: init,
        send: send,
        registerHandler: registerHandler,
        callHandler: callHandler,
        _fetchQueue: fetchQueue,
        _handleMessageFromNative: handleMessageFromNative
    };

    var readyEvent = document.createEvent('Events');
    readyEvent.initEvent('TXWebKitJavascriptBridgeReady');
    readyEvent.bridge = window.TXWebKitJavascriptBridge;
    document.dispatchEvent(readyEvent);
})();
