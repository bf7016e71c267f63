#!/usr/bin/env python3
"""Stand-in for OpenAI's chat-completion service, which can't be reached here.

Serves POST .../chat/completions on 127.0.0.1 (port from the first argument, default 8089; 0 takes
a free one) and answers in OpenAI's chat-completion JSON shape. The assistant's content is a JSON
object with exactly the fields that the request's "You must answer strictly in the following JSON
format" instruction lists, each computed from the code blocks of the last user message: a field
whose name holds "source" gets the last block, any other field a line naming the field, the first
line of the first block and the number of blocks. Prints "listening on <port>" once it is ready.
"""
import json
import re
import sys
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

FORMAT = "You must answer strictly in the following JSON format"
FIELD = re.compile(r'"(\w+)": \(type:')
CODE_BLOCK = re.compile(r"```[^\n]*\n(.*?)\n[ \t]*```", re.DOTALL)


def text(message):
    content = message.get("content") or ""
    if isinstance(content, list):
        return "\n".join(part.get("text", "") for part in content)
    return content


def answer(request):
    messages = [text(m) for m in request.get("messages", [])]
    users = [text(m) for m in request.get("messages", []) if m.get("role") == "user"]
    schema = next((m[m.index(FORMAT):] for m in reversed(messages) if FORMAT in m), "")
    blocks = [block.strip() for block in CODE_BLOCK.findall(users[-1] if users else "")]
    first_line = blocks[0].splitlines()[0] if blocks and blocks[0] else ""
    fields = {}
    for name in FIELD.findall(schema):
        if "source" in name.lower():
            fields[name] = blocks[-1] if blocks else ""
        else:
            fields[name] = f"{name}: {first_line} ({len(blocks)} code blocks)"
    return json.dumps(fields)


class Handler(BaseHTTPRequestHandler):

    def do_POST(self):
        if not self.path.rstrip("/").endswith("/chat/completions"):
            self.send_error(404)
            return
        request = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or b"{}")
        content = answer(request)
        prompt_tokens = sum(len(text(m).split()) for m in request.get("messages", []))
        completion_tokens = len(content.split())
        body = json.dumps({
            "id": f"chatcmpl-{time.time_ns()}",
            "object": "chat.completion",
            "created": int(time.time()),
            "model": request.get("model", ""),
            "choices": [{"index": 0, "message": {"role": "assistant", "content": content},
                         "finish_reason": "stop"}],
            "usage": {"prompt_tokens": prompt_tokens, "completion_tokens": completion_tokens,
                      "total_tokens": prompt_tokens + completion_tokens},
        }).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8089), Handler)
    print(f"listening on {server.server_port}", flush=True)
    server.serve_forever()
